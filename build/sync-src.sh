#!/usr/bin/env bash
# Lays target/app-src: a tree of links to every file of src/main/java that build/left-out.txt does not list.
# The compilers see only this tree, so a left-out file can't be pulled back in through -sourcepath.
# Only files that git tracks count: a new file comes in once it is added.
set -euo pipefail
base=$1; target=$2
out=$target/app-src; list=$base/build/left-out.txt
rm -rf "$out"; mkdir -p "$out"
cd "$base/src/main/java"
git ls-files -- '*.java' '*.kt' | while read -r f; do [ -f "$f" ] && echo "$f"; done | sort > "$target/all-src.txt"
sort -u "$list" | comm -23 "$target/all-src.txt" - | while read -r f; do
  mkdir -p "$out/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$out/$f"
done
echo "sync-src: $(find "$out" -type l | wc -l) of $(wc -l < "$target/all-src.txt") source files in the build"
