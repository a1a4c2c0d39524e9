#!/bin/bash
# Android resource step of the build (Debian's aapt, linked against Debian's framework-res.apk):
# puts each unpacked AAR's classes on this module's class path, merges the app's manifest,
# makes R for the app and for every library package, and writes the resource APK and the
# test_config.properties through which Robolectric finds the merged manifest, resources, assets.
set -euo pipefail
T=$(cd "$1" && pwd); ROOT=$(cd "$2" && pwd)
AAR=$T/aar; GEN=$T/generated-sources/r; OUT=$T/classes
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$GEN" "$OUT/com/android/tools" "$T/assets"
for f in "$T"/aar-files/*.aar; do
  d="$AAR/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # Debian's aapt (Android 10) reads the <item type="id"> form only
    # and knows the framework's attributes up to API 29 only
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    find "$d" -path '*/res/*' -name '*.xml' -exec sed -i -E 's#<attr name="android:(lStar)"[[:space:]]*/>##g; s#[[:space:]]android:(lStar)="[^"]*"##g' {} +; }
done
for d in "$AAR"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$OUT" -x "META-INF/MANIFEST.MF" "module-info.class" "META-INF/versions/*" 2>/dev/null || true
  done
  [ -d "$d"assets ] && cp -r "$d"assets/. "$T/assets/"
done
[ -d "$ROOT/src/main/assets" ] && cp -r "$ROOT/src/main/assets/." "$T/assets/"
sed 's/\${applicationId}/com.cyvinor.realtors/g' "$ROOT/src/main/AndroidManifest.xml" > "$T/AndroidManifest.xml"
RES=(-S "$ROOT/src/main/res")
PKGS=()
for d in "$AAR"/*/; do
  if [ -d "$d"res ]; then RES+=(-S "$d"res); fi
  if [ -s "$d"R.txt ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^com.cyvinor.realtors$' | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$GEN" -M "$T/AndroidManifest.xml" "${RES[@]}" \
  -A "$T/assets" -0 tflite -I "$FRAMEWORK" -F "$T/resources.ap_" --extra-packages "$EXTRA"
cat > "$OUT/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.cyvinor.realtors
PROPS
