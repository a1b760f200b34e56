/*
 * Holds the five text fields of a stored command (arguments, description, name, path and title) on
 * top of a StoredObject, and writes and reads them through O and P after the superclass data.
 * Every field starts as an empty string, getters and setters pass new String copies in and out,
 * and the id comes from the index of the stored record.
 */
package atl.command;

import atl.db.StoredObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CommandDescriptor extends StoredObject 
{
	String arguments;
	String description;
	String name;
	String path;
	String title;

	public CommandDescriptor()
	{
		// Fields start empty rather than null, so toString and O work on a freshly built object.
		init();
	}

	public void init()
	{
		arguments = new String();
		description = new String();
		name = new String();
		path = new String();
		title = new String();
	}

	public String getArguments()
	{
		return new String( arguments );
	}

	public String getIdString()
	{
		return Integer.toString( this.getId() );
	}

	public String getDescription()
	{
		return new String( description );
	}
	
	public int getId()
	{
		// The id is the index held in the superclass record, which the database fills in when it
		// stores or loads the object.
		return getRecord().getIndex();
	}

	public String getName()
	{
		return new String( name );
	}

	public String getPath()
	{
		return new String( path );
	}

	public String getTitle()
	{
		return new String( title );
	}

  public void P( DataInputStream in, int insertId) throws IOException
	{
		// Resets every field first, then reads the superclass data and then the five strings; they
		// must come in the same order O writes them: arguments, description, name, path, title.
		this.init();
		super.P( in, insertId );
    arguments = in.readUTF();	
    description = in.readUTF();	
    name = in.readUTF();	
    path = in.readUTF();	
    title = in.readUTF();
	}

	public void setArguments( String newArgs )
	{
		arguments = new String( newArgs );
	}

	public void setDescription( String newDesc )
	{
		description = new String( newDesc );
	}

	public void setName( String newName )
	{
		name = new String( newName );
	}

	public void setId( int newId )
	{
	}

	public void setPath( String newPath )
	{
		path = new String( newPath );
	}

	public void setTitle( String newTitle )
	{
		title = new String( newTitle );
	}

  public String toString()
  {
    String descStr = new String();
    
		// Labels are padded so the colons line up, with one field per line.
		descStr = descStr + "Arguments          : " + arguments + "\n";
		descStr = descStr + "Description        : " + description + "\n";
		descStr = descStr + "Name               : " + name + "\n";
		descStr = descStr + "Path               : " + path + "\n";
		descStr = descStr + "Title              : " + title + "\n";
    
    return descStr;
  }

  public void O( DataOutputStream out, int insertId ) throws IOException
  {
		super.O( out, insertId );
		out.writeUTF( new String ( arguments ) );
		out.writeUTF( new String ( description ) );
		out.writeUTF( new String ( name ) );
		out.writeUTF( new String ( path ) );
		out.writeUTF( new String ( title ) );
  }
}
