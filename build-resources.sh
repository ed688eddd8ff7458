#!/usr/bin/env bash
# Maven's generate-sources step (see pom.xml): unpacks the AARs that it copied to target/aars,
# puts their classes in target/classes, builds the resources with Debian's aapt into
# target/resources.ap_ and the androidx R classes into target/generated-sources/r, and points
# Robolectric at the manifest and the resources.
set -euo pipefail
out=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"

res=(-S src/main/res)
for aar in "$out"/aars/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d "$out/classes"
  fi
  if [ -d "$dir/res" ]; then
    # aapt 10 reads neither <id> tags in values nor android:lStar, which its framework (API 29) lacks.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
    res+=(-S "$dir/res")
  fi
done

packages=androidx.activity:androidx.appcompat:androidx.appcompat.resources:androidx.core
packages+=:androidx.customview:androidx.drawerlayout:androidx.fragment:androidx.lifecycle.runtime
packages+=:androidx.lifecycle.viewmodel:androidx.loader:androidx.savedstate:androidx.startup
packages+=:androidx.vectordrawable:androidx.vectordrawable.animated:androidx.viewpager
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$packages"
# The app's R is src/main/java/com/lansario/city/R.java; public.xml gives aapt the same ids.
rm "$out/generated-sources/r/com/lansario/city/R.java"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.lansario.city
EOF
