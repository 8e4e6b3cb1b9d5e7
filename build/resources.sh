#!/usr/bin/env bash
# Unpacks the AARs that target/aars.txt lists (written by maven-dependency-plugin), puts their classes
# into target/classes, and runs aapt once over the app's and the AARs' resources: it writes the R
# classes to target/generated-sources/r and the resource package Robolectric loads to target/resources.ap_.
set -eu
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for aar in $(tr ':' ' ' < $t/aars.txt 2>/dev/null); do
  d=$t/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$aar" -d "$d"
    # aapt v1 reads neither <id name=".."/> nor format on android: attributes
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr [^>]*name="android:/ s| format="[^"]*"||' {} +
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d $t/classes
    done
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # packages whose R the first commit holds itself keep it
  [ -n "$p" ] && [ ! -f "src/main/java/${p//.//}/R.java" ] && pkgs+=("$p")
done
# the module R packages the code imports, and R under the name AppResources in the packages that import it so
own=$(grep -rhoE '^import [a-z][A-Za-z0-9_.]*\.R;' src/main/java | sed -E 's/^import (.*)\.R;/\1/' | sort -u)
for p in $own; do
  [ "$p" != com.chicken.rabbitgift ] && [ ! -f "src/main/java/${p//.//}/R.java" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]-}")
if ! aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
    ${extra:+--extra-packages "$extra"} -J $t/generated-sources/r -F $t/resources.ap_ > $t/aapt.log 2>&1; then
  cat $t/aapt.log >&2
  exit 1
fi
for p in $(grep -rhoE '^import [a-z][A-Za-z0-9_.]*\.AppResources;' src/main/java | sed -E 's/^import (.*)\.AppResources;/\1/' | sort -u); do
  mkdir -p "$t/generated-sources/r/${p//.//}"
  sed -e "s/^package com.chicken.rabbitgift;/package $p;/" -e 's/^public final class R {/public final class AppResources {/' \
    $t/generated-sources/r/com/chicken/rabbitgift/R.java > "$t/generated-sources/r/${p//.//}/AppResources.java"
done
