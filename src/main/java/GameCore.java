/*
 * Reads space-separated commands from standard input until end of stream and routes them: "queue
 * N" goes to CommandQueue.enqueue, "now N" to dispatch, and "slot mode index" stores a new
 * DelayedTask in the shared pendingAction field and sets GameHud.blocked. The static fields are
 * state shared across classes, and GameHud.updateBlocked derives blocked from pendingAction.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

public class GameCore
{
	static DelayedTask pendingAction = null;
	static boolean followUpPending = true;
	static int stepCount = 0;
	static int[] slots = new int[10];

	public void processSlot(int mode, int slot)
	{
		// slot must be 0 to 9, the size of slots.
		slots[slot] = mode;
		stepCount++;
	}

	public static void finishSlot(int slot)
	{
		System.out.println("slot " + slot + " mode " + slots[slot]);
	}

	public static void sendCommand(int cmd, int a, int b, boolean now)
	{
		if(now)
			CommandQueue.dispatch(cmd);
		else
			CommandQueue.enqueue(cmd);
	}

	public static void main(String[] args) throws Exception
	{
		GameCore game = new GameCore();
		new CommandQueue().start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null)
		{
			String[] w = line.split(" ");
			if(w[0].equals("queue"))
				CommandQueue.enqueue(Integer.parseInt(w[1]));
			else if(w[0].equals("now"))
				CommandQueue.dispatch(Integer.parseInt(w[1]));
			else if(w[0].equals("slot"))
			{
				pendingAction = new DelayedTask(game, Integer.parseInt(w[1]), Integer.parseInt(w[2]));
				GameHud.blocked = true;
			}
		}
		System.exit(0);
	}
}
