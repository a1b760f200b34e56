/*
 * Constants naming the five command fields, each value equal to its constant's own name.
 */
package atl.command;

public interface CommandFieldNames
{
  public static final String ARGUMENTS = "ARGUMENTS";
  public static final String DESCRIPTION = "DESCRIPTION";
  public static final String NAME = "NAME";
  public static final String PATH = "PATH";
  public static final String TITLE = "TITLE";
}
