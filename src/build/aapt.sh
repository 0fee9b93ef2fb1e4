#!/bin/sh
# Unpacks the AARs in $1/aar, puts their classes into $1/classes, and has aapt make R and $1/app.ap_
set -e
T=$1; P=; set --
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/classes"
for f in "$T"/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || (cd "$T/classes" && jar xf "$j"); done
  [ ! -d "$d/res" ] || set -- "$@" -S "$d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
# aapt v1 does not know the <id name="..."/> shorthand
find "$T/aar" -path '*/res/values*/*.xml' -exec sed -i 's/<id /<item type="id" /g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "$@" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "${P#:}"
