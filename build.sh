#!/bin/sh
set -e
mvn -B -q test-compile
m=~/.m2/repository
awk -F'[ ;]+' '/class/{t=$6}/=/{print "com.ralnerex.science12944:"t"/"$5"="$7}' src/main/java/com/ralnerex/science12944/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/res.apk -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar >target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn -B test
