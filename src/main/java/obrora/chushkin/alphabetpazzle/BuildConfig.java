package obrora.chushkin.alphabetpazzle;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "obrora.chushkin.alphabetpazzle";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "1.9.1";
}
