/*
 * Holds one contact: a name, phone, fax and pager numbers, and a list of e-mail addresses, stored
 * after the record data that StoredObject reads and writes. P reads exactly what O writes, field
 * for field, so any change to one must be made in the other. readObject and writeObject only
 * delegate to P and O, so what goes over the wire and what is stored have the same layout. The
 * strings start empty, so a new contact can be written before any setter has run.
 */
package atl.server.service.contact;

import atl.db.StoredObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The stored contact of a library: who is told, and how, when an action is taken.
 */
public class Contact extends StoredObject
{
    private String name = new String();
    private String phoneNumber = new String();
    private String faxNumber = new String();
    private String pagerNumber = new String();
    /**
     * Addresses keep the order in which they were added, and addEmailAddress keeps duplicates.
     */
    private Vector emailAddresses = new Vector();

    public Contact()
    {
    }

    public String getName()
    {
        return name;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public String getFaxNumber()
    {
        return faxNumber;
    }

    public String getPagerNumber()
    {
        return pagerNumber;
    }

    /**
     * Every e-mail address of the contact, separated by commas.
     */
    public String getAllEmailAddresses()
    {
        String all = new String();
        for (int i = 0; i < emailAddresses.size(); i++)
        {
            // A comma goes only before the second and later addresses, so ["a@x", "b@y"] gives
            // "a@x,b@y" and no addresses gives "".
            if (i > 0) all += ",";
            all += (String)emailAddresses.elementAt(i);
        }
        return all;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public void setFaxNumber(String faxNumber)
    {
        this.faxNumber = faxNumber;
    }

    public void setPagerNumber(String pagerNumber)
    {
        this.pagerNumber = pagerNumber;
    }

    public void addEmailAddress(String address)
    {
        emailAddresses.addElement(address);
    }

    /**
     * Reads the record data first, then the fields in the order O writes them.
     */
    public void P(DataInputStream dis, int version) throws IOException
    {
        super.P(dis, version);
        name = dis.readUTF();
        phoneNumber = dis.readUTF();
        faxNumber = dis.readUTF();
        pagerNumber = dis.readUTF();
        // A fresh Vector makes the addresses read replace any already held, rather than being
        // added to them.
        emailAddresses = new Vector();
        // The count that O writes comes before the addresses and tells the loop how many strings
        // to read.
        int count = dis.readInt();
        for (int i = 0; i < count; i++)
        {
            emailAddresses.addElement(dis.readUTF());
        }
    }

    public void O(DataOutputStream dos, int version) throws IOException
    {
        super.O(dos, version);
        dos.writeUTF(name);
        dos.writeUTF(phoneNumber);
        dos.writeUTF(faxNumber);
        dos.writeUTF(pagerNumber);
        // The size is written first so that P knows how many address strings follow.
        dos.writeInt(emailAddresses.size());
        for (int i = 0; i < emailAddresses.size(); i++)
        {
            dos.writeUTF((String)emailAddresses.elementAt(i));
        }
    }

    /**
     * The wire form, the same as the stored one.
     */
    public void readObject(DataInputStream dis, int version) throws IOException
    {
        P(dis, version);
    }

    public void writeObject(DataOutputStream dos, int version) throws IOException
    {
        O(dos, version);
    }
}
