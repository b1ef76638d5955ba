#!/usr/bin/env bash
# Dev tool, not part of the build: writes the ButterKnife _ViewBinding classes that the sources lack, with ButterKnife's
# own annotation processor (com.jakewharton:butterknife-compiler 10.2.3), in the generated form the other
# *_ViewBinding files have. Existing files are left alone. Needs a build (target/cp.txt, target/app-src, R).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd); cd "$base"
mvn -q dependency:get -Dartifact=com.jakewharton:butterknife-compiler:10.2.3 >/dev/null
pom=$(mktemp -d)
printf '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>y</artifactId><version>1</version><dependencies><dependency><groupId>com.jakewharton</groupId><artifactId>butterknife-compiler</artifactId><version>10.2.3</version></dependency></dependencies></project>' > "$pom/pom.xml"
mvn -q -f "$pom/pom.xml" dependency:build-classpath -Dmdep.outputFile="$pom/cp.txt" >/dev/null
files=$(grep -rlE '@(BindView|OnClick|OnLongClick|OnCheckedChanged|OnItemClick|OnItemSelected|OnTextChanged)\b' src/main/java --include=*.java |
  while read -r f; do [ -f "${f%.java}_ViewBinding.java" ] || echo "target/app-src/${f#src/main/java/}"; done)
[ -n "$files" ] || exit 0
out=$(mktemp -d); cp=$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)
javac -J--add-opens=jdk.compiler/com.sun.tools.javac.tree=ALL-UNNAMED -J--add-opens=jdk.compiler/com.sun.tools.javac.code=ALL-UNNAMED \
  -J--add-exports=jdk.compiler/com.sun.tools.javac.util=ALL-UNNAMED -nowarn -proc:only -implicit:none -encoding UTF-8 \
  -processorpath "$(cat "$pom/cp.txt")" -processor butterknife.compiler.ButterKnifeProcessor -s "$out" \
  -cp "target/classes:$cp" -sourcepath "target/app-src:stubs/src:target/generated-sources/aapt" $files
(cd "$out" && find . -name '*.java' | sed 's|^\./||') | while read -r f; do
  [ -f "src/main/java/$f" ] || { mkdir -p "src/main/java/$(dirname "$f")"; cp "$out/$f" "src/main/java/$f"; echo "new: $f"; }
done
