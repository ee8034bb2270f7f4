#!/usr/bin/env bash
# Tells Robolectric where the linked resources are, and puts androidx.test:monitor's classes on
# the test class path (Maven leaves an AAR's classes off it).
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/test-classes/com/android/tools" "$target/test-aars-x"
for aar in "$target"/test-aars/*.aar; do
  unzip -q -o "$aar" classes.jar -d "$target/test-aars-x"
  unzip -q -o "$target/test-aars-x/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
PROPS
