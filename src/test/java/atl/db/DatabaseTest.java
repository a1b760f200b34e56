/*
 * Checks that the Database stores, reads back, updates and deletes records of a small StoredObject
 * subclass in a temporary directory. Rec writes and reads its fields after the base class's, and
 * the tests address records by a KeyRecord of class name and index. The first test runs a full
 * create, retrieve, update and delete cycle. The second checks that deleting an index that was
 * never stored throws and leaves the stored record in place.
 */
package atl.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DatabaseTest {

    /** a stored record with two fields */
    public static class Rec extends StoredObject {
        String name = "";
        int count;

        public Rec() {
        }

        Rec(String name, int count) {
            this.name = name;
            this.count = count;
        }

        /**
         * Reads in the same order O writes: base fields first, then name and count, or the fields
         * would be read from the wrong bytes.
         */
        public void P(DataInputStream in, int version) throws IOException {
            super.P(in, version);
            name = in.readUTF();
            count = in.readInt();
        }

        /**
         * The base class writes first, so the fields it stores come before this class's two
         * fields.
         */
        public void O(DataOutputStream out, int version) throws IOException {
            super.O(out, version);
            out.writeUTF(name);
            out.writeInt(count);
        }
    }

    File root;
    Database db;

    @Before
    public void setUp() throws Exception {
        root = Files.createTempDirectory("dbtest").toFile();
        db = new Database();
        db.open(root.getPath());
    }

    @After
    public void tearDown() throws IOException {
        try (var paths = Files.walk(root.toPath())) {
            paths.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
    }

    @Test
    public void createRetrieveUpdateDelete() throws Exception {
        Rec first = new Rec("alpha", 1);
        Rec second = new Rec("beta", 2);
        db.create(first);
        db.create(second);

        // Looks up the second record by class name and the index the database gave it on create.
        Rec back = (Rec) db.retrieve(new KeyRecord(Rec.class.getName(), second.getIndex(), ""));
        assertEquals("beta", back.name);
        assertEquals(2, back.count);

        back.count = 7;
        // update keeps the record's index, which is checked at the end of the test.
        db.update(back);
        db.delete(first.getRecord());

        Vector all = db.retrieveAll(Rec.class.getName());
        assertEquals(1, all.size());
        Rec left = (Rec) all.elementAt(0);
        assertEquals("beta", left.name);
        assertEquals(7, left.count);
        assertEquals(second.getIndex(), left.getIndex());
    }

    @Test
    public void deletingAnUnknownIndexIsRefusedAndKeepsTheOthers() throws Exception {
        db.create(new Rec("alpha", 1));
        try {
            // Index 999 was never handed out, since only one record was created.
            db.delete(new KeyRecord(Rec.class.getName(), 999, ""));
            fail("deleted a record that was never stored");
        } catch (me expected) {
        }
        // The failed delete must leave the record created above in place.
        assertEquals(1, db.retrieveAll(Rec.class.getName()).size());
    }
}
