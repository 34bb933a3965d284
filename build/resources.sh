#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes), compiles their resources and src/main/res with
# Debian's aapt2, links them against the framework into target/resources.ap_ and compiles the R
# classes. Skipped while res, manifest and AARs are unchanged.
set -euo pipefail
T="$1"
B="$(cd "$(dirname "$0")/.." && pwd)"
APK="$T/resources.ap_"
if [ -f "$APK" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$T/aars" -newer "$APK" | head -1)" ]; then
  exit 0
fi
rm -rf "$T/aar" "$T/res-zips" "$T/generated-sources/r" "$APK"
mkdir -p "$T/aar" "$T/res-zips" "$T/classes" "$T/generated-sources/r"
args=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'
  done
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$T/res-zips/$n.zip"
    args+=(-R "$T/res-zips/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    args+=(--extra-packages "$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt2 compile --dir "$B/src/main/res" -o "$T/res-zips/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest "$B/src/main/AndroidManifest.xml" \
  --auto-add-overlay --java "$T/generated-sources/r" "${args[@]}" -R "$T/res-zips/app.zip" -o "$APK.tmp"
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name '*.java')
# R ids are inlined constants: the app's classes must compile again against the new R.
rm -rf "$T/maven-status/maven-compiler-plugin/compile"
mv "$APK.tmp" "$APK"
