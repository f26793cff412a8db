#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes into target/classes, resources into
# target/aar-res) and makes the app's R, each library's R and target/resources.ap_ with Debian's aapt.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-res $T/r-app $T/r-lib $T/ids
mkdir -p $T/aar-res $T/classes $T/r-app/ru/onomi/cars $T/r-lib $T/ids/values
res=() packages=()
for aar in $T/aar/*.aar; do
    d=$T/aar-res/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    if [ -d "$d/res" ]; then
        # aapt1 does not read these aapt2 forms
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
# aapt1 rejects forward @id/ references: declare every id up front
{
    echo '<resources>'
    { awk '$2 == "id" { print $3 }' $T/aar-res/*/R.txt
      grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res $T/aar-res/*/res | sed -E 's#@\+?id/##'
    } | sort -u | sed 's#.*#<item type="id" name="&"/>#'
    echo '</resources>'
} > $T/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -S $T/ids -I $FW -J $T/r-lib -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f $T/classes/META-INF/MANIFEST.MF
mv $T/r-lib/ru/onomi/cars/R.java $T/r-app/ru/onomi/cars/R.java
