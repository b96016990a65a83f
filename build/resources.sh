#!/usr/bin/env bash
# Unpacks the support library AARs that Maven copied to target/aar, puts their classes on the
# class path, and runs aapt to make R (app and library packages) and target/resources.ap_.
set -euo pipefail
target="$1"
aars="$target/aar"
unpacked="$target/aar-unpacked"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$unpacked/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
        # androidx.test's monitor comes with Robolectric and serves the tests alone.
        case "$name" in
            androidx.test.*) mkdir -p "$target/test-aar-classes"; unzip -qo "$dir/classes.jar" -d "$target/test-aar-classes" -x 'META-INF/*' ;;
            *) unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' ;;
        esac
    fi
    case "$name" in androidx.*) continue ;; esac
    # A library whose R.txt lists resources reads its own R class, which aapt makes here.
    if [ -s "$dir/R.txt" ]; then
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${asset_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$extra"
