#!/bin/bash
# Compile check without Maven, for working on the file list: kotlinc then javac over the given source
# dirs/files, against the libraries (target/cp.txt), the R classes and BASE_CLASSES (default: the
# current build's target/classes). Errors go to stdout. Usage: tools/check.sh OUT_DIR SOURCES...
# Needs: mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
#        and target/kc/cp.txt (tools/kc-pom.xml's classpath), as tools/setup.sh writes them.
set -u
ROOT=$(cd "$(dirname "$0")/.." && pwd)
OUT=$1; shift
BASE=${BASE_CLASSES:-$ROOT/target/classes}
CP="$BASE:$(cat $ROOT/target/cp.txt)"
KC=$(cat $ROOT/target/kc/cp.txt)
PLUG=$(tr ':' '\n' < $ROOT/target/kc/cp.txt | grep -E 'compose-compiler-plugin|parcelize-compiler' | sed 's/^/-Xplugin=/' | tr '\n' ' ')
rm -rf "$OUT"; mkdir -p "$OUT"
# at most KC_SLOTS compiles at once on this machine (memory): wait for a free slot
exec 9>/dev/null
while :; do for i in $(seq 1 ${KC_SLOTS:-3}); do exec 9>/tmp/kc-slot-$i; flock -n 9 && break 2; done; sleep 5; done
java -Xmx${KC_XMX:-5g} -Xss8m -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
  -jvm-target 17 -nowarn -opt-in=androidx.compose.runtime.InternalComposeApi $PLUG \
  -cp "$CP" -d "$OUT" "$@" 2>&1 | grep -v '^warning:'
krc=${PIPESTATUS[0]}
[ $krc -ne 0 ] && exit $krc
JAVA=$(for s in "$@"; do case $s in @*) grep '\.java$' "${s#@}"; grep -v '\.\(java\|kt\)$' "${s#@}" | while read d; do [ -d "$d" ] && find "$d" -name '*.java'; done;; *) if [ -d "$s" ]; then find "$s" -name '*.java'; else case $s in *.java) echo $s;; esac; fi;; esac; done)
[ -z "$JAVA" ] && exit 0
echo "$JAVA" > "$OUT.javafiles"
javac -J-Xmx6g -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 --release 17 -cp "$OUT:$CP" -d "$OUT" @"$OUT.javafiles" 2>&1 | grep -E '^/|error' 
exit ${PIPESTATUS[0]}
