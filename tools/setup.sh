#!/bin/bash
# Puts on this machine what the Maven build needs and cannot fetch itself:
#  - Debian's aapt and framework-res.apk (aapt's -I);
#  - aar-repo/: each AAR's classes.jar as a plain jar (pom.xml lists them), its res/ and R.txt for aapt.
# Runs once per machine (it does nothing when both are there). Then: mvn -B test
set -e
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
if [ ! -f aar-repo/_res/resdirs.txt ] || ! cmp -s tools/spec-pom.xml aar-repo/_spec-pom.xml; then
  rm -rf aar-repo
  python3 tools/aar2jar.py tools/spec-pom.xml target/deps-fragment.xml aar-repo
  cp tools/spec-pom.xml aar-repo/_spec-pom.xml
fi
