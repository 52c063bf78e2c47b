/*
 * Shared category id that HomeFragment.setLayout reads to choose which list to load.
 */
package app.rate;

public class AppConfig{
    public static String categoryId;
}
