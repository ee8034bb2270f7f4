#!/usr/bin/env bash
# Unpacks the AARs (classes into target/classes, res/ beside them) and links the app's
# resources with theirs through Debian's aapt, writing R for every package the code reads R from.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aars-x" "$target/generated-r"
res_args=()
pkgs=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars-x/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # Debian's aapt (v1) reads <id name=".."/> in values only as an item
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    # a layout may name an id that a later file defines: aapt v1 reads it only as @+id
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' || true
  # Kotlin finds top-level functions (viewModelScope, lifecycleScope, viewModels...) through these
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# packages whose R the compiled code reads: imported, written in full, or used bare in the package
src="$target/src-in"
while read -r p; do pkgs+=("$p"); done < <(
  { grep -rhoE 'import [a-z][a-z0-9_.]*\.R(;|\.|$)' "$src" "$base/stubs" 2>/dev/null | sed -E 's/import //; s/\.R[;.]?$//' || true ;
    grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z0-9_]+)+\.R\.(id|layout|string|color|drawable|dimen|style|styleable|attr|bool|integer|array|anim|mipmap|raw|xml|plurals|font|menu)\b' "$src" "$base/stubs" 2>/dev/null | sed -E 's/\.R\.[a-z]+$//' || true ;
    grep -rlE '(^|[^.A-Za-z0-9_])R\.(id|layout|string|color|drawable|dimen|style|styleable|attr|bool|integer|array|anim|mipmap|raw|xml|plurals|font|menu)\b' "$src" 2>/dev/null | xargs -r grep -LE '^import .*\.R;?$' | xargs -r sed -s -n -E '1,5s/^package ([a-z0-9_.]+);?.*/\1/p' || true ;
  } | sort -u)
app_pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v "^$app_pkg\$" | grep -v '^$' | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$target/generated-r"; mkdir -p "$target/generated-r"
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-r" -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
