#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks each AAR that dependency:build-classpath listed
# (target/aar-*.txt) into target/aar, copies its classes into the classes folder of its scope and
# links its resources with the app's in one aapt call, which writes every package's R and the
# target/resources.ap_ that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/../.."
out=target/aar
rm -rf "$out"
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r
res=()
pkgs=()
main=$(cat target/aar-main.txt)
for aar in $(tr ':' ' ' < target/aar-test.txt); do
  dir=$out/$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  classes=target/test-classes
  case ":$main:" in *":$aar:"*) classes=target/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$classes" && jar xf "$OLDPWD/$jar"); fi
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 does not know <id name="x"/>.
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ -A src/main/assets \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
