#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aars: their classes go to target/classes
# (javac and Robolectric read them there), their res/ and manifests feed Debian's aapt, which makes R
# for the app and each library package and the resources APK that Robolectric loads.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools

# SmartRefreshLayout's AARs name the old support library: the jetifier rewrites them to androidx.
old=($(ls $t/aars/refresh-*.aar 2>/dev/null | grep -v jetified || true))
if [ ${#old[@]} -gt 0 ]; then
  mvn -B -q -f build/jetifier/pom.xml dependency:build-classpath -Dmdep.outputFile="$(pwd)/$t/jetifier.cp"
  pairs=()
  for aar in "${old[@]}"; do pairs+=("$aar" "${aar%.aar}-jetified.aar"); done
  java -cp "$(cat $t/jetifier.cp)" build/Jetify.java "${pairs[@]}"
  rm -f "${old[@]}"
fi

res_args=(-S src/main/res)
packages=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d $t/classes
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # This aapt reads <item type="id"> but not the newer <id> tag of library values.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done

rm -rf $t/classes/META-INF
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework_res" -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_

root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.cymelor.antshort
PROPS
