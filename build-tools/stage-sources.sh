#!/usr/bin/env bash
# Copies src/main/java and stubs/ (less stubs/server, the test-only stand-in backend) into
# target/subset-src, the only main source root the compilers see, leaving out each file or folder
# that build-excludes.txt names (paths relative to src/main/java, one per line, '#' comments): the
# parts that don't compile yet.
set -euo pipefail
BASEDIR=$1; OUT=$2/subset-src; LIST=$BASEDIR/build-excludes.txt
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$BASEDIR/src/main/java/." "$OUT/"
[ -d "$BASEDIR/stubs" ] && tar -C "$BASEDIR/stubs" --exclude=./server -cf - . | tar -C "$OUT" -xf -
n=0
if [ -f "$LIST" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs); [ -z "$line" ] && continue
    [ -e "$OUT/$line" ] || { echo "stage-sources: $line not found" >&2; exit 1; }
    rm -rf "${OUT:?}/$line"; n=$((n+1))
  done < "$LIST"
fi
echo "stage-sources: $(find "$OUT" -type f | wc -l) files staged, $n entries left out (build-excludes.txt)"
