#!/usr/bin/env bash
# Stand-in for the app's backend (not the real service): builds and runs it in its own JVM.
#   stubs/backend/backend.sh start   compile, make certificate/trust store/hosts file, (re)start, wait until it answers
#   stubs/backend/backend.sh stop    stop it
# Files (under the repo root): target/backend/{classes,lib,keystore.p12,trust.p12,cert.pem,hosts,pid,server.log}.
# The app's JVM then needs:
#   -Djdk.net.hosts.file=<root>/target/backend/hosts -Djavax.net.ssl.trustStore=<root>/target/backend/trust.p12
#   -Djavax.net.ssl.trustStorePassword=changeit
set -euo pipefail

HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
ROOT="$(git -C "$HERE" rev-parse --show-toplevel 2>/dev/null || (cd "$HERE/../.." && pwd))"
OUT="$ROOT/target/backend"
PID="$OUT/pid"
GSON="$OUT/lib/gson-2.10.1.jar"
PASS=changeit
# Every host name the app's code names (ApiRoutes.BASE_URL, LoginActivity, the 307/308 host,
# MainActivity's realtime auth, TrendsBGFragment, DiaryBPFragment, the assessment page).
HOSTS="app.health-portal.example app.portal.example playbook.health-portal.example app.clinic-portal.example assessment.portal.example app.vendor.example app.example"

running() { [[ -f "$PID" ]] && kill -0 "$(cat "$PID")" 2>/dev/null && grep -q Backend "/proc/$(cat "$PID")/cmdline" 2>/dev/null; }

stop() {
  if running; then
    local p; p="$(cat "$PID")"
    kill "$p"
    for _ in $(seq 50); do kill -0 "$p" 2>/dev/null || break; sleep 0.1; done
    kill -0 "$p" 2>/dev/null && kill -9 "$p"
    echo "backend stand-in stopped (pid $p)"
  fi
  rm -f "$PID"
}

certs() {
  local san="dns:localhost,ip:127.0.0.1" h
  for h in $HOSTS; do san="$san,dns:$h"; done
  if [[ -f "$OUT/keystore.p12" && -f "$OUT/trust.p12" && "$(cat "$OUT/san.txt" 2>/dev/null)" == "$san" ]]; then return; fi
  rm -f "$OUT/keystore.p12" "$OUT/trust.p12" "$OUT/cert.pem"
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 825 -dname "CN=backend stand-in" \
    -ext "SAN=$san" -storetype PKCS12 -keystore "$OUT/keystore.p12" -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
  keytool -exportcert -rfc -alias backend -keystore "$OUT/keystore.p12" -storepass "$PASS" -file "$OUT/cert.pem" >/dev/null 2>&1
  keytool -importcert -noprompt -alias backend -file "$OUT/cert.pem" -storetype PKCS12 -keystore "$OUT/trust.p12" -storepass "$PASS" >/dev/null 2>&1
  echo "$san" > "$OUT/san.txt"
}

start() {
  stop
  mkdir -p "$OUT/classes" "$OUT/lib"
  if [[ ! -f "$GSON" ]]; then
    (cd "$OUT" && mvn -q -B dependency:copy -Dartifact=com.google.code.gson:gson:2.10.1 -DoutputDirectory="$OUT/lib") > "$OUT/mvn.log" 2>&1 \
      || { cat "$OUT/mvn.log" >&2; exit 1; }
  fi
  javac -proc:none -encoding UTF-8 -nowarn -cp "$GSON" -d "$OUT/classes" "$HERE"/*.java
  certs
  # The realtime client's host for cluster ap1 (MainActivity) goes to a loopback address of its own,
  # where a test may run a realtime stand-in; without one it is refused there and goes nowhere else.
  { echo "127.0.0.1 localhost $(hostname)"; for h in $HOSTS; do echo "127.0.0.1 $h"; done; echo "127.0.0.2 ws-ap1.pusher.com"; } > "$OUT/hosts"
  nohup java -cp "$OUT/classes:$GSON" Backend "$HERE/seed.json" "$OUT/keystore.p12" "$PASS" 127.0.0.1 443 > "$OUT/server.log" 2>&1 &
  echo $! > "$PID"
  for _ in $(seq 100); do
    if curl -sf --cacert "$OUT/cert.pem" --resolve app.portal.example:443:127.0.0.1 https://app.portal.example/health >/dev/null 2>&1; then
      echo "backend stand-in running (pid $(cat "$PID")), log $OUT/server.log"
      echo "app JVM flags: -Djdk.net.hosts.file=$OUT/hosts -Djavax.net.ssl.trustStore=$OUT/trust.p12 -Djavax.net.ssl.trustStorePassword=$PASS"
      return 0
    fi
    running || break
    sleep 0.2
  done
  echo "backend stand-in did not start; see $OUT/server.log" >&2
  cat "$OUT/server.log" >&2
  stop
  return 1
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
