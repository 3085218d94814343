#!/usr/bin/env bash
# Copies src/main/java less the files named in build/excluded-sources.txt (paths below src/main/java;
# '#' starts a comment) to $2, the one source tree that kotlinc and javac both compile.
set -euo pipefail
root=$1; staged=$2
rm -rf "$staged"; mkdir -p "$staged"; cp -r "$root/src/main/java/." "$staged/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$root/build/excluded-sources.txt" | while read -r path; do
  if [ -n "$path" ]; then rm -rf "${staged:?}/$path"; fi
done
