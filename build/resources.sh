#!/usr/bin/env bash
# Puts each AAR's classes on the class path and makes R and the resource package with Debian's aapt.
# Run by Maven in generate-sources: build/resources.sh FRAMEWORK_RES_APK
set -euo pipefail
framework=$1
t=target
rm -rf "$t/aar" "$t/res" "$t/generated-sources/r" "$t/sources"
mkdir -p "$t/aar" "$t/res" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res_args=(-S src/main/res)
packages=()
for kind in main test; do
  dest=$t/classes; [ "$kind" = test ] && dest=$t/test-classes
  for aar in "$t/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    [ "$kind" = main ] || continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] || continue
    packages+=("$package")
    # Material's resources use aapt2's <macro>, which Debian's aapt cannot read: its R is left out.
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [ "$package" != com.google.android.material ]; then
      # Debian's aapt knows the API 29 framework: it wants <item type="id"> and no newer attributes.
      cp -r "$dir/res" "$t/res/$name"
      find "$t/res/$name" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:(lStar|[a-zA-Z]*Font[a-zA-Z]*Variation[a-zA-Z]*)"/d' {} +
      res_args+=(-S "$t/res/$name")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" ${extra:+--extra-packages "$extra"}
root=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$root/$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.ralnetix.privacykit
EOF
