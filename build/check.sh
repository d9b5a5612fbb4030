#!/usr/bin/env bash
# Developer check while files are being mended: one build at a time (a lock), offline.
# Compiles with Maven; when kotlinc fails, also runs javac over the Java files so their errors show.
# Output: target/check.log (all errors). Usage: bash build/check.sh [grep-pattern-for-your-files]
cd "$(dirname "$0")/.."
exec 9>/tmp/xtv-build.lock
flock 9
mvn -o -q -B compile > target/check.log 2>&1
rc=$?
if [ $rc -ne 0 ] && grep -q "kotlin-maven-plugin" target/check.log; then
  [ -f target/cp.txt ] || mvn -o -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
  rm -rf target/javac-check; mkdir -p target/javac-check
  javac -nowarn -Xmaxerrs 20000 -encoding UTF-8 -proc:none -d target/javac-check \
    -cp "$(cat target/cp.txt):target/classes" $(find src/main/java -name '*.java') >> target/check.log 2>&1
fi
cp target/check.log target/check.$$.log
flock -u 9
if [ -n "$1" ]; then grep -E "$1" target/check.$$.log | grep -iE "error|e:|warning: \[" | head -300; else tail -50 target/check.$$.log; fi
rm -f target/check.$$.log
exit $rc
