#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}, puts their classes
# on the javac/surefire classpath, compiles app + library resources with aapt into one resource apk,
# generates R.java for the app and every library package, and writes Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar/x
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
S=(); P=()
for f in $T/aar/main/*.aar; do
  d=$T/aar/x/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt (v1) doesn't understand the <id name=".."/> shorthand that aapt2-era AARs use
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    S+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for f in $T/aar/test/*.aar; do   # test-only AARs (androidx.test:monitor ...): classes only
  unzip -p "$f" classes.jar > $T/aar/tmp.jar && unzip -qo $T/aar/tmp.jar -d $T/test-classes
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=solneza.flowerphotoframe
PROPS
