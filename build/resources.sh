#!/usr/bin/env bash
# Does the Android build's resource work for Maven: unpacks the AARs that maven-dependency-plugin copied to
# target/aar, links the app's and the libraries' resources with aapt2 against Debian's framework-res.apk,
# keeps every id equal to the checked-in R.java, writes the libraries' R classes for javac, and tells
# Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
PKG=com.weltevan.app.aitool
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-res $T/res-compiled $T/generated-sources/r
mkdir -p $T/aar-res $T/res-compiled $T/generated-sources/r $T/classes $T/test-classes

# classes.jar and libs/*.jar of an AAR, unpacked into a class folder
unpack_classes() {
  local aar=$1 dest=$2 tmp
  tmp=$(mktemp -d)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  rm -rf "$tmp"
}

packages=()
overlays=()
for aar in $T/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  unpack_classes "$aar" $T/classes
  dir=$T/aar-res/$name
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    # android:lStar (API 31) is not in the API-29 framework: keep it as a local attr of the same name
    grep -rl 'android:lStar' "$dir/res" | xargs -r sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' || true
    aapt2 compile --dir "$dir/res" -o $T/res-compiled/$name.zip
    overlays+=(-R $T/res-compiled/$name.zip)
  fi
done
for aar in $T/aar/classes-only/*.aar; do unpack_classes "$aar" $T/classes; done
for aar in $T/aar/test/*.aar; do unpack_classes "$aar" $T/test-classes; done

# stable ids from the checked-in R.java: "com.weltevan.app.aitool:type/name = 0x7f..."
awk -v pkg=$PKG '
  /static final class [a-z]+ / { type = $5 }
  /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
    if (type == "styleable") next
    name = $4; sub(/;$/, "", $6)
    if (type == "style") gsub(/_/, ".", name)
    printf "%s:%s/%s = 0x%08x\n", pkg, type, name, $6
  }' src/main/java/com/weltevan/app/aitool/R.java > $T/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
aapt2 link -o $T/app.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --auto-add-overlay --stable-ids $T/stable-ids.txt \
  "${overlays[@]}" -R $T/res-compiled/app.zip
# the app keeps its checked-in R.java
rm -f $T/generated-sources/r/com/weltevan/app/aitool/R.java

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$PKG
EOF
