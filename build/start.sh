#!/usr/bin/env bash
# Starts the app as its host would, under Robolectric, against the backend stand-in:
# prints the first screen the app settles on and the texts it shows (see StartApp.java).
set -u
cd "$(dirname "$0")/.."
bash stubs/backend/backend.sh start >/dev/null || exit 1
trap 'bash stubs/backend/backend.sh stop >/dev/null' EXIT
mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false | grep -E '^(SCREEN|  TEXT):|ERROR|FAIL'
