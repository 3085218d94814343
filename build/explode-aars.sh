#!/usr/bin/env bash
# Explodes each AAR copied to $1/aar into $1/exploded/<name>, puts its classes.jar (and libs/*.jar)
# into $1/classes, and patches the resources that Debian's aapt (Android 10) can't read as shipped.
set -euo pipefail
target=$1
rm -rf "$target/exploded"; mkdir -p "$target/exploded" "$target/classes"
# arouter-api's bytecode names support-library classes: Jetifier maps them to AndroidX.
for aar in "$target"/aar/arouter-api-*.aar; do
  java -cp "$target/jetifier/*" "$(dirname "$0")/Jetify.java" "$aar" "$aar.jetified" && mv "$aar.jetified" "$aar"
done
for aar in "$target"/aar/*.aar; do
  dir="$target/exploded/$(basename "$aar" .aar)"
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
done
rm -f "$target"/classes/module-info.class "$target"/classes/META-INF/*.SF "$target"/classes/META-INF/*.RSA "$target"/classes/META-INF/*.DSA
# aapt 10 reads no <id name=..> items and no format on an android: attribute inside declare-styleable.
find "$target/exploded" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
# ...nor forward @id/ references in layouts.
find "$target/exploded" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
