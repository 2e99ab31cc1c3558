#!/usr/bin/env bash
# Run by pom.xml: copies the AARs once, unpacks their classes onto the class path, and makes R and
# the resource apk that Robolectric reads with Debian's aapt.
set -e
t=$PWD/target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
if [ ! -e $t/libs/.done ]; then
   for a in androidx.{activity:activity:1.2.4,appcompat:appcompat{,-resources}:1.3.1,arch.core:core-runtime:2.1.0,cardview:cardview:1.0.0,\
constraintlayout:constraintlayout:2.0.1,coordinatorlayout:coordinatorlayout:1.1.0,core:core:1.5.0,customview:customview:1.0.0,\
drawerlayout:drawerlayout:1.0.0,interpolator:interpolator:1.0.0,fragment:fragment:1.3.6,lifecycle:lifecycle-{livedata-core,runtime,viewmodel{,-savedstate}}:2.3.1,\
recyclerview:recyclerview:1.2.1,savedstate:savedstate:1.1.0,transition:transition:1.2.0,vectordrawable:vectordrawable{,-animated}:1.1.0,\
versionedparcelable:versionedparcelable:1.1.1,viewpager:viewpager:1.0.0,test:monitor:1.8.0}:aar \
         com.google.android.{gms:play-services-basement:18.1.0,material:material:1.4.0}:aar \
         androidx.{annotation:annotation:1.2.0,arch.core:core-common:2.1.0,collection:collection:1.1.0,lifecycle:lifecycle-common:2.3.1}; do
      mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy -Dartifact=$a -DoutputDirectory=$t/libs
   done
   for f in $t/libs/*.jar; do unzip -qo $f -d $t/classes; done
   for f in $t/libs/*.aar; do
      unzip -qo $f -d ${f%.aar}
      c=$t/classes; [[ $f == */monitor-* ]] && c=$t/test-classes
      unzip -qo ${f%.aar}/classes.jar -d $c
   done
   # Fixes for Debian's aapt.
   find $t/libs -path '*/res/*' -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' -e 's|"@id/|"@+id/|g' {} +
   touch $t/libs/.done
fi
args=() pkgs=
for d in $t/libs/*/; do
   [ -d $d/res ] && args+=(-S $d/res)
   [ -s $d/R.txt ] && pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
m=$PWD/src/main
aapt package -f -m --auto-add-overlay -M $m/AndroidManifest.xml -S $m/res "${args[@]}" -A $m/assets \
   -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.apk --extra-packages ${pkgs#:}
printf '%s\n' android_resource_apk=$t/app.apk android_merged_manifest=$m/AndroidManifest.xml \
   android_merged_assets=$m/assets android_custom_package=jalvitra.wastickerapp.bhojpuri.stickersforwhatsapp \
   > $t/test-classes/com/android/tools/test_config.properties
