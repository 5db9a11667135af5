#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into target/aar
# (their classes onto the class path: target/classes, or target/aar-test for the test-only ones),
# then Debian's aapt makes R from src/main/res and the AARs' res into target/generated-sources/r,
# and the resource apk that Robolectric reads through test_config.properties.
set -euo pipefail
base=$1; target=$2
work=$target/aar-unpacked
mkdir -p "$target/classes" "$target/aar-test" "$work" "$target/generated-sources/r" \
    "$target/test-classes/com/android/tools"
res_args=(); pkgs=()
for f in "$target"/aar/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=$work/$n
  [ -d "$d" ] || { mkdir -p "$d"; unzip -q -o "$f" -d "$d"; }
  case $n in
    androidx.test*) [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$target/aar-test" ;;
    *)
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$target/classes"
      [ -d "$d/res" ] && res_args+=(-S "$d/res")
      if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      fi ;;
  esac
done
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk "${extra[@]}" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.synono.trtb
PROPS
