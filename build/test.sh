#!/usr/bin/env bash
# Builds the app and runs its Robolectric tests against the backend stand-in:
# starts the stand-in (stubs/backend/backend.sh), runs `mvn test`, stops the stand-in.
set -u
cd "$(dirname "$0")/.."
bash stubs/backend/backend.sh start || exit 1
trap 'bash stubs/backend/backend.sh stop' EXIT
mvn -B -ntp test "$@"
