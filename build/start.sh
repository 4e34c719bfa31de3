#!/usr/bin/env bash
# Starts the app in Robolectric and prints what its screen shows; the picture goes to target/screen.png.
#   build/start.sh [COMPONENT] [--action ACTION] [--data URI] [--extra NAME[:long|int|bool]=VALUE]... [--click TEXT] [--setting NAME=true|false] [--route ROUTE] [--location-server]
# --setting stores a boolean setting first (e.g. onboarding_completed=true shows the home's tabs).
# --route opens a route of MainActivity's nav host (e.g. profile_location/1); --location-server starts
# the location server stand-in (stubs/standin/LocationServer.java) and points the app at it.
# --click taps the control showing TEXT (in a dialog first) and waits for what it starts.
# COMPONENT is a class name (".ui.license.LicenseActivationActivity" for one in the app's package);
# without it, MainActivity starts.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
printf '%s\n' "$@" > target/start-args.txt
mvn -q -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
