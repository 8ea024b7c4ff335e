package com.ixvera.xiangdeng.fitness.user.settings;

/**
 * The build facts of the settings module, which its Gradle build used to generate.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
