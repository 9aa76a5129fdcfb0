#!/usr/bin/env bash
# Called from each module's pom before compile: unpacks every copied AAR's classes.jar into
# target/classes and, for a module with an AndroidManifest.xml, runs aapt on the module's res/,
# the res/ of any other app module named after it, and every AAR's res/. aapt writes R.java
# (target/generated-sources/r) and the resources apk, and the Robolectric config that points at them.
# Usage: android-build.sh MODULE_DIR [OTHER_APP_MODULE_DIR ...]
set -euo pipefail
module=$(cd "$1" && pwd)
shift
target=$module/target
mkdir -p "$target/classes"

manifest_package() {
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1
}

res_args=()
packages=()
[ -d "$module/res" ] && res_args+=(-S "$module/res")
for other in "$@"; do
  [ -n "$other" ] || continue
  other=$(cd "$other" && pwd)
  res_args+=(-S "$other/res")
  packages+=("$(manifest_package "$other/AndroidManifest.xml")")
done

for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  dir=$target/aars/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(manifest_package "$dir/AndroidManifest.xml")")
  fi
done
rm -rf "$target/classes/META-INF"

[ -f "$module/AndroidManifest.xml" ] || exit 0

framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$module/AndroidManifest.xml" "${res_args[@]}" \
  --extra-packages "$extra" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$module/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$(manifest_package "$module/AndroidManifest.xml")
EOF
