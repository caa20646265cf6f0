#!/bin/bash
# Unpacks the AAR dependencies and makes R and the resource table with Debian's aapt.
set -e
T="$1"; B="$(cd "$(dirname "$0")" && pwd)"
RES=(-S "$B/src/main/res"); PKGS=""
for a in "$T"/aar/*.aar; do
  d="${a%.aar}"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] || (cd "$d" && mkdir -p e && jar cf classes.jar -C e .)
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"\/>/d' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' {} +
    fi
  fi
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && PKGS="$PKGS:$p"
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --non-constant-id -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" \
  -A "$B/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "${PKGS#:}"
sed -i 's/public static int ColorStateListItem_lStar=\([0-9]*\);/&\n        public static int ColorStateListItem_android_lStar=\1;/' $(find "$T/generated-sources/r" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.bradelio.ruler
P
