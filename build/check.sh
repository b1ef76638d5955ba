#!/usr/bin/env bash
# Dev check, not part of the build: compiles the given .java files against the last build
# (target/classes, the libraries, target/app-src, stubs/src, R) and prints javac's errors.
base=$(cd "$(dirname "$0")/.." && pwd)
cp=$(tr ':' '\n' < "$base/target/cp.txt" | grep -v '\.aar$' | paste -sd:)
out=$(mktemp -d)
javac -nowarn -Xmaxerrs 2000 -encoding UTF-8 -proc:none -implicit:none -d "$out" \
  -cp "$base/target/classes:$cp" \
  -sourcepath "$base/target/app-src:$base/stubs/src:$base/target/generated-sources/aapt" "$@"
rc=$?; rm -rf "$out"; exit $rc
