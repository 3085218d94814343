#!/usr/bin/env bash
# Makes R (for the app's packages and every library package that has one) and the resources apk with
# Debian's aapt, and the test_config.properties that Robolectric reads.
#   $1 project root   $2 exploded AARs   $3 build directory of the app module
set -euo pipefail
root=$1; exploded=$2; out=$3
app_packages=(com.example.module_desktop com.mc.cpye.vest.base com.mc.cpyr.lib_base com.mc.cpyr.lib_common com.mc.cpyr.lib_coremodel
  com.mc.cpyr.module_lottery com.mc.cpyr.module_mine com.mc.cpyr.module_phrase com.mc.cpyr.module_scratchers com.tz.dln.h5play com.tz.gg.kits
  com.tz.gg.pipe com.tz.gg.zz.adsmodule com.tz.gg.zz.nfs com.vellafen.apilib com.vellafen.openlib)
res_args=(); assets=(); extra=("${app_packages[@]}")
if [ -d "$root/src/main/assets" ]; then assets=(-A "$root/src/main/assets"); fi
for dir in "$exploded"/*/; do
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"); fi
done
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$root/src/main/res" "${res_args[@]}" \
  "${assets[@]}" --custom-package com.mc.cpyr.cssl --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.mc.cpyr.cssl
PROPS
