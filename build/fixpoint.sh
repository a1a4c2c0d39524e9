#!/bin/bash
# Compiles and moves each file that doesn't compile onto build/left-out.txt until the build
# compiles: run after bringing a batch of files in (their lines taken off the list) to keep
# those that compile and put the others back.
cd "$(dirname "$0")/.."
for i in $(seq 1 30); do
  log=$(mktemp)
  rm -rf build/app/target/classes  # classes of files put back would still resolve
  if mvn -B -o compile > "$log" 2>&1; then echo "compiles after $i run(s)"; rm -f "$log"; exit 0; fi
  bad=$(grep -E "^\[ERROR\] (file://)?$PWD/build/app/target/included-src/" "$log" \
    | sed -E "s#^\[ERROR\] (file://)?$PWD/build/app/target/included-src/([^:]*):.*#\2#" | sort -u)
  [ -z "$bad" ] && { echo "fails, but not in a file of src/main/java: see $log"; exit 1; }
  echo "run $i: $(echo "$bad" | wc -l) file(s) with errors go back on the list"
  { cat build/left-out.txt; echo "$bad"; } | sort -u > build/left-out.txt.new && mv build/left-out.txt.new build/left-out.txt
  rm -f "$log"
done
