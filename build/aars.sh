#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml). Maven puts no AAR on a class path, so this
# unpacks the AARs that the dependency plugin copied to target/aar/{main,test}: their classes go
# to target/classes (main) or target/test-classes (test only), their resources and assets to
# aapt, which writes R.java for the app and each library package and the resource APK that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar/x $T/aar/assets $T/generated-sources/aapt

res_args=()
packages=()
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  scope=$(basename "$(dirname "$aar")")
  [ "$scope" = test ] && [ -f "$T/aar/main/$name.aar" ] && continue
  dir=$T/aar/x/$name
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  out=$T/classes
  [ "$scope" = test ] && out=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # exit 11: an empty classes.jar (support-v4 only gathers the others)
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$out" -x 'META-INF/*' || [ $? = 11 ]; }
  done
  [ "$scope" = test ] && continue
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/aar/assets/
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for jar in $T/aar/jars/*.jar; do
  unzip -q -o "$jar" 'assets/*' -d $T/aar/jarassets 2>/dev/null || true
done
[ -d $T/aar/jarassets/assets ] && cp -r $T/aar/jarassets/assets/. $T/aar/assets/

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res_args[@]}" -A $T/aar/assets \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $T/generated-sources/aapt -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.example.yuzishun.housekeeping
EOF
