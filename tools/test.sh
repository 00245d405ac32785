#!/usr/bin/env bash
# Builds and runs every test: starts the stand-in backend, runs Maven, stops the backend.
# Extra arguments go to Maven (e.g. -Dtest=AppAuthTest).
set -euo pipefail
cd "$(dirname "$0")/.."
server=stubs/server/standin.sh
if [ -f "$server" ]; then
  bash "$server" start
  trap 'bash "$server" stop' EXIT
fi
mvn -B test "$@"
