#!/usr/bin/env bash
# Recomputes build/pending.txt, the source files not yet in the build: starts from every file of src/main/java
# except the lines of the list that carry a comment (second copies, files that can't compile: kept out for good),
# compiles, moves each file that the compiler names in an error to the list, and repeats until the build compiles.
#   bash src/build/pending.sh            recompute the list
#   bash src/build/pending.sh census     one compile of every file (the list untouched): the errors, by file,
#                                        in target/census.txt (Kotlin's, and once Kotlin compiles, javac's)
set -uo pipefail
cd "$(dirname "$0")/../.."
list=build/pending.txt
mkdir -p target
keep=$(grep '#' "$list" 2>/dev/null || true)
if [ "${1:-}" = census ]; then
  cp "$list" target/pending.saved
  printf '%s\n' "$keep" | sed '/^$/d' > "$list"
  rm -rf target/classes; mvn -B -o -q compile > target/census.log 2>&1; rc=$?
  cp target/pending.saved "$list"
  grep -E '^\[ERROR\] /.*target/staged/' target/census.log | sed -E 's#^\[ERROR\] [^ ]*target/staged/##' | grep -v "^[^ ]*\.kt:\[" | sort -u > target/census.txt
  echo "compile rc=$rc; $(wc -l < target/census.txt) error line(s) in $(cut -d: -f1 target/census.txt | sort -u | wc -l) file(s): target/census.txt"
  exit 0
fi
printf '%s\n' "$keep" | sed '/^$/d' > "$list"
for round in $(seq 1 60); do
  log=target/pending-round.log
  rm -rf target/classes; mvn -B -o -q compile > "$log" 2>&1 && { echo "compiles after $round round(s); $(grep -vc '#' "$list") file(s) pending"; exit 0; }
  new=$(grep -oE 'target/staged/[^ :]+\.(kt|java)' "$log" | sed 's#target/staged/##' | sort -u)
  if [ -z "$new" ]; then echo "build fails with no source file named: see $log" >&2; exit 1; fi
  echo "round $round: $(printf '%s\n' "$new" | wc -l) file(s) out"
  { cat "$list"; printf '%s\n' "$new"; } | sort -u -o "$list"
done
echo "no fixpoint after 60 rounds" >&2; exit 1
