#!/usr/bin/env bash
# Called by the pom in generate-sources: unpacks the support AARs that Maven copied to target/aar-*
# (classes into target/classes, or target/test-classes for the test ones), then makes R for the app
# and every library package, and the resource apk that Robolectric loads, with Debian's aapt.
set -euo pipefail
t=target
mkdir -p $t/aar
for kind in main test; do
  dest=$t/classes; [ $kind = test ] && dest=$t/test-classes
  mkdir -p "$dest"
  for aar in "$t/aar-$kind"/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    [ -d "$d" ] || unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$dest"
  done
done
res=(-S src/main/res)
packages=()
for d in "$t"/aar/*/; do
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
mkdir -p "$t/test-classes/com/android/tools"
echo "android_resource_apk=$PWD/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
