/*
 * Holds a shared static queue of integer indices. enqueue adds to it, and a polling thread in run
 * drains it every 75 ms, passing each index to GameHud.prepareIndex and then applyIndex. While
 * GameHud.blocked is set, draining is skipped and GameHud.updateBlocked is called instead.
 * dispatch skips the queue and handles one index at once.
 */
import java.util.Vector;

public class CommandQueue extends Thread
{
	static Vector pending;
        static boolean running = false;
        static boolean idle    = false;
        static int cycles = 0;
        
	public static void enqueue(int idx)
	{
		// The queue is created on first use, so run treats a null queue as empty.
		if(pending == null)
                    pending = new Vector(1,1);
                
                if ( idle )
                {
                }
		pending.addElement(new Integer(idx));
	}
	
	public static void dispatch(int idx)
	{
            // Negative indices are ignored.
            if ( idx >=0 )
		GameHud.handleIndex( idx );
	}
        
	public void run()
	{
		while(true)
		{
                    try
                    {
                        cycles ++;
                        idle = false;
                        running = true;
                        int size = 0;

                        if(pending!=null)
                                  size = pending.size();

                        if( size>0 && !GameHud.blocked )
                        {
                            // Only the size read before the loop is drained, and the head is
                            // removed only after it is applied, so entries added meanwhile wait
                            // for the next cycle.
                            for(int i=0; i<size; i++)
                            {
                                int idx = ((Integer)pending.elementAt(0)).intValue();

                                GameHud.prepareIndex( idx );
                                GameHud.applyIndex( idx );
                                pending.removeElementAt(0);
                            }
                        }
                        
                        if ( GameHud.blocked)
                           GameHud.updateBlocked();

                        idle = true;
                        Thread.sleep( 75 );
                    }catch(Exception e)
                    {
                    }
		}
	}
}
