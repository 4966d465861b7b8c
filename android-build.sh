#!/usr/bin/env bash
# Maven runs this in generate-sources, after maven-dependency-plugin wrote target/aars.txt.
set -euo pipefail
cd "$(dirname "$0")"
APP_PACKAGE=com.beltanex.rider
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # apt-get install aapt android-framework-res
T=target
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "needs: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf $T/aar $T/generated-sources/aapt
mkdir -p $T/aar $T/classes $T/generated-sources/aapt $T/test-classes/com/android/tools
res=() pkgs=() i=0
IFS=: read -ra aars < $T/aars.txt || true   # the file ends without a newline
for aar in "${aars[@]}"; do
  d=$T/aar/$((i++))-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
  if [ -d "$d/res" ]; then   # aapt1 knows <item type="id" name="x"/>, not aapt2's <id name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I $FRAMEWORK \
  --extra-packages "$extra" -J $T/generated-sources/aapt -F $T/resources.ap_
{ set +x; } 2>/dev/null
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
