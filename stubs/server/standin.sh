#!/usr/bin/env bash
# Starts or stops the stand-in for the app's backend (stubs/server), bound to ${STANDIN_ADDR:-127.0.0.1}.
#   bash stubs/server/standin.sh start   builds it if needed, makes the certificate, truststore and hosts
#                                        file in stubs/server/target, starts it and waits for its ports
#   bash stubs/server/standin.sh stop    stops it
set -euo pipefail
cd "$(dirname "$0")"
ADDR="${STANDIN_ADDR:-127.0.0.1}"
T=target
PID="$T/standin-$ADDR.pid"
LOG="$T/standin-$ADDR.log"
PORTS="443 3430 4432 4433 8023"
# Every host name the app's code names (src/main/java: "https://" and "wss://").
NAMES="m.travel-app.example im1.travel-app.example im.example im.chat-host.example im1.travel-im.example
  m.tripchat.example im1.tripchat.example im2.tripchat.example m.tripapp.example m.travelapp.example m.travel.example"

listening() { # address port -> pid of the listener, if any
  ss -Hltnp "sport = :$2" 2>/dev/null | awk -v a="$1:$2" -v b="[::ffff:$1]:$2" '$4 == a || $4 == b' | grep -o 'pid=[0-9]*' | head -1 | cut -d= -f2 || true
}

stop() {
  if [ -f "$PID" ]; then
    kill "$(cat "$PID")" 2>/dev/null || true
    rm -f "$PID"
  fi
  # An earlier instance on this address whose pid file is gone (another checkout, a crashed run).
  for p in $PORTS; do
    pid=$(listening "$ADDR" "$p")
    if [ -n "$pid" ] && tr '\0' ' ' < "/proc/$pid/cmdline" | grep -q 'standin.StandIn'; then
      kill "$pid" 2>/dev/null || true
    fi
  done
  for _ in $(seq 50); do
    busy=
    for p in $PORTS; do [ -n "$(listening "$ADDR" "$p")" ] && busy=1; done
    [ -z "$busy" ] && return 0
    sleep 0.2
  done
  echo "standin: ports on $ADDR still held" >&2
  return 1
}

build() {
  if [ ! -f "$T/standin.jar" ] || [ -n "$(find src pom.xml -newer "$T/standin.jar" 2>/dev/null | head -1)" ]; then
    mkdir -p "$T"
    mvn -q -B -o package > "$T/build.log" 2>&1 || mvn -q -B package > "$T/build.log" 2>&1 ||
      { cat "$T/build.log" >&2; return 1; }
  fi
}

keys() {
  mkdir -p "$T"
  if [ ! -f "$T/standin.p12" ] || [ ! -f "$T/truststore.p12" ]; then
    rm -f "$T/standin.p12" "$T/truststore.p12" "$T/standin.crt"
    san=$(for n in $NAMES; do printf 'dns:%s,' "$n"; done)
    keytool -genkeypair -keystore "$T/standin.p12" -storetype PKCS12 -storepass standin -alias standin \
      -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in backend" -ext "san=${san%,}" >/dev/null 2>&1
    keytool -exportcert -rfc -keystore "$T/standin.p12" -storepass standin -alias standin -file "$T/standin.crt" >/dev/null 2>&1
    keytool -importcert -noprompt -keystore "$T/truststore.p12" -storetype PKCS12 -storepass standin \
      -alias standin -file "$T/standin.crt" >/dev/null 2>&1
  fi
  { echo "127.0.0.1 localhost"; for n in $NAMES; do echo "$ADDR $n"; done; } > "$T/hosts"
}

start() {
  build
  keys
  stop
  nohup java -Djava.awt.headless=true -cp "$T/classes:$T/lib/*" standin.StandIn "$ADDR" data.json "$T/standin.p12" standin "$T/uploads-$ADDR" \
    > "$LOG" 2>&1 < /dev/null &
  echo $! > "$PID"
  for _ in $(seq 150); do
    if ! kill -0 "$(cat "$PID")" 2>/dev/null; then
      echo "standin: the server stopped; its log ($LOG):" >&2
      cat "$LOG" >&2
      return 1
    fi
    up=1
    for p in $PORTS; do (exec 3<>"/dev/tcp/$ADDR/$p") 2>/dev/null || up=; done
    [ -n "$up" ] && return 0
    sleep 0.2
  done
  echo "standin: ports on $ADDR did not open; see $LOG" >&2
  return 1
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
