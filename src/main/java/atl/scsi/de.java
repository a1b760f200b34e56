package atl.scsi;

import atl.util.Persistable;
import atl.util.FieldRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class de implements Persistable {
  // constants for internal list names
  public static final String ROBOT = "Robot";
  public static final String DRIVE = "Drive";
  public static final String IMPEXP = "ImpExp";
  public static final String STORAGE = "Storage";
  public static final String PTM = "PTM";
  public static final String IMPORT = "Import";
  public static final String EXPORT = "Export";
  public static final String CLEANING = "Cleaning";

  // data members
  private int size;

  /**
   * Index 0 is kept for unrecognized element types, so the named indexes start at 1 and typeCount
   * is one more than the last index.
   */
  private final int robotIndex = 1;
  private final int driveIndex = 2;
  private final int impExpIndex = 3;
  private final int storageIndex = 4;
  private final int ptmIndex = 5;
  private final int importIndex = 6;
  private final int exportIndex = 7;
  private final int cleaningIndex = 8;

  /**
   * Serialization writes and reads exactly typeCount lists in index order, so changing this count
   * or reordering indexes breaks existing saved streams.
   */
  private final int typeCount = 9;

  // array of vector lists, one per type of element
  private Vector[] lists = new Vector[typeCount];

  //
  // Construction and initialization
  //

  public de() {
    // create the array and its member lists
    initLists();
  }

  // add an element description to the appropriate list
  public void add(ScsiElementStatusPage element) {

    // get the element type and add description to the correct vector
    String elementType = element.getField("ELEMENT_TYPE");

    // Add the element to the list here
    // based on it's element type
    if ( elementType.equals(STORAGE) ) {
      // Matching is exact and case sensitive against the type constants; a null ELEMENT_TYPE would
      // throw here.
      lists[storageIndex].addElement(element);
    } else if ( elementType.equals(ROBOT) ) {
      lists[robotIndex].addElement(element);
    } else if ( elementType.equals(DRIVE) ) {
      lists[driveIndex].addElement(element);
    } else if ( elementType.equals(IMPEXP) ) {
      lists[impExpIndex].addElement(element);
    } else if ( elementType.equals(PTM) ) {
      lists[ptmIndex].addElement(element);
    } else if ( elementType.equals(IMPORT) ) {
      lists[importIndex].addElement(element);
    } else if ( elementType.equals(EXPORT) ) {
      lists[exportIndex].addElement(element);
    } else if ( elementType.equals(CLEANING) ) {
      lists[cleaningIndex].addElement(element);
    } else {
      // unknown element types go to the first list
      lists[0].addElement(element);
    }
  }

  // init the lists array by creating each list
  // should be called before adding any elements
  public void initLists() {
    // create and init each list
    for (int i=0; i < typeCount; i++) {
      // Every call replaces all lists with empty ones, discarding any elements already added.
      lists[i] = new Vector();
    }
  }

  // Return the list of Cleaning element descriptions
  public Vector getCleaning() {
    return lists[cleaningIndex];
  }

  // Return the list of Drive element descriptions
  public Vector getDrives() {
    return lists[driveIndex];
  }

  // Return the list of Export element descriptions
  public Vector getExports() {
    return lists[exportIndex];
  }

  // Return the list of ImpExp element descriptions
  public Vector getImpExps() {
    return lists[impExpIndex];
  }

  // Return the list of Import element descriptions
  public Vector getImports() {
    return lists[importIndex];
  }

  // Return the list of PTM element descriptions
  public Vector getPtms() {
    return lists[ptmIndex];
  }

  // Return the list of Robot element descriptions
  public Vector getRobots() {
    return lists[robotIndex];
  }

  // Return the list of Storage element descriptions
  public Vector getStorage() {
    return lists[storageIndex];
  }

  // Return the list of Unknown element descriptions
  public Vector getUnknown() {
    return lists[0];
  }

  // Instantiate this object from a DataInputStream
  public void P(DataInputStream is, int version) throws IOException {
    // create the array and its member lists
    initLists();

    // read element descriptons by types
    for (int i=0; i < typeCount; i++) {
      // read the number of elements in this list
      int size = is.readInt();
      // read each element from the data stream
      for (int j=0; j < size; j++) {
        // read in the element
        FieldRecord element = new ScsiElementStatusPage();
        // Each element is read in list order and added to list i directly, with no check of its
        // ELEMENT_TYPE.
        element.P(is, version);

        // add element to appropriate list
        lists[i].addElement(element);
      }
    }
  }

  // output a string description of this object's data members
  public String toString() {
    // Elements are listed by type index, unknowns first, one per line; an empty object gives an
    // empty string.
    String str = new String();

    // for each list in this element
    for (int i=0; i < typeCount; i++) {

      // get the list size
      int size = lists[i].size();

      // for each element in the list
      for (int j=0; j < size; j++) {
        FieldRecord element = (ScsiElementStatusPage)lists[i].elementAt(j);
        str += (element.toString());
        str += "\n";
      }
    }
    // return the string
    return str;
  }

  // Save this object to a DataOutputStream
  public void O(DataOutputStream os, int version) throws IOException {
    // for each list of element descriptions
    for (int i=0; i < typeCount; i++) {
      // Each list is written as a count followed by its elements, the layout P expects when
      // reading.
      int size = lists[i].size();

      // write out the size of the list
      os.writeInt(size);

      // for each element in the list
      for (int j=0; j < size; j++) {
      	// write out each ScsiElementStatusPage
      	((ScsiElementStatusPage)lists[i].elementAt(j)).O(os, version);
      }
    }
  }
}
