/*
 * Tests route System.out into one shared buffer and start a single CommandQueue thread for the
 * class, then compare exact printed lines. Static game state is shared, so each test clears the
 * buffer and resets the fields its expectations depend on.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProgramTest
{
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static GameCore game = new GameCore();

	@BeforeClass
	public static void startQueue()
	{
		System.setOut(new PrintStream(out, true));
		new CommandQueue().start();
	}

	static void runTask(int mode, int slot) throws Exception
	{
		GameCore.pendingAction = new DelayedTask(game, mode, slot);
		GameHud.blocked = true;
		// Waits for the task, requires that it cleared pendingAction, then sleeps so pending queue
		// output prints first.
		GameCore.pendingAction.join();
		assertNull(GameCore.pendingAction);
		Thread.sleep(300);
	}

	@Test
	public void queueRunsInOrderAndWaitsForTheSlotTask() throws Exception
	{
		out.reset();
		GameCore.followUpPending = true;
		GameCore.stepCount = 0;
		// Slowing processSlot by 300 ms keeps the slot task running while commands 1 to 3 are
		// queued; the expected output puts them after the slot line.
		GameCore slowGame = new GameCore()
		{
			public void processSlot(int mode, int slot)
			{
				try{Thread.sleep(300);}catch(Exception e){}
				super.processSlot(mode, slot);
			}
		};
		GameCore.pendingAction = new DelayedTask(slowGame, 3, 0);
		GameHud.blocked = true;
		CommandQueue.enqueue(1);
		CommandQueue.enqueue(2);
		CommandQueue.enqueue(3);
		Thread.sleep(700);
		assertEquals("slot 0 mode 3\nhud 1\nhud 2\nhud 3\nhud 17\nhud 21\n", out.toString());
	}

	@Test
	public void dispatchShowsAtOnceAndIgnoresNegative()
	{
		out.reset();
		CommandQueue.dispatch(4);
		CommandQueue.dispatch(-1);
		assertEquals("hud 4\n", out.toString());
	}

	@Test
	public void slotTaskSendsFollowUpsOnce() throws Exception
	{
		out.reset();
		GameCore.followUpPending = true;
		GameCore.stepCount = 0;
		runTask(3, 2);
		runTask(4, 5);
		GameCore.followUpPending = true;
		// With stepCount preset to 3, the expected output gets only the hud 21 follow-up.
		GameCore.stepCount = 3;
		runTask(3, 6);
		assertEquals("slot 2 mode 3\nhud 17\nhud 21\nslot 5 mode 4\nslot 6 mode 3\nhud 21\n", out.toString());
	}
}
