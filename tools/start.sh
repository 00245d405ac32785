#!/usr/bin/env bash
# Starts the app (README): the stand-in backend, then the app in Robolectric, reading commands from
# standard input (screen, click ID [POSITION], type ID TEXT, back, shot FILE.png, quit).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test >&2 </dev/null
bash stubs/server/standin.sh start >&2 </dev/null
trap 'bash stubs/server/standin.sh stop >&2' EXIT
s=$PWD/stubs/server/target
java -Drobolectric.usePreinstrumentedJars=false -Djdk.net.hosts.file="$s/hosts" \
  -Djavax.net.ssl.trustStore="$s/truststore.p12" -Djavax.net.ssl.trustStorePassword=standin -Djavax.net.ssl.trustStoreType=PKCS12 \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.dalroro.im.StartApp
