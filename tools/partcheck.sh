#!/bin/bash
# Compile check for one part's work in a worktree: R from this tree's res (prepare.py --res-only), then
# kotlinc + javac over the given sources and this tree's stubs/, against the libraries, these R classes and
# the lead's current build (/work/main/target/classes). Usage: tools/partcheck.sh SOURCES_OR_@ARGFILE...
set -u
ROOT=$(cd "$(dirname "$0")/.." && pwd)
[ "$ROOT" = /work/main ] || [ -e "$ROOT/aar-repo" ] || ln -s /work/main/aar-repo "$ROOT/aar-repo"
mkdir -p "$ROOT/target/r-classes"
python3 "$ROOT/tools/prepare.py" --res-only >/dev/null || exit 1
rm -rf "$ROOT/target/r-classes"; mkdir -p "$ROOT/target/r-classes"
javac -J-Xmx2g -nowarn -d "$ROOT/target/r-classes" $(find "$ROOT/target/generated-sources/r" -name R.java) || exit 1
BASE_CLASSES="$ROOT/target/r-classes:/work/main/target/classes" bash /work/main/tools/check.sh "$ROOT/target/partcheck-out" "$@" "$ROOT/stubs"
