import com.eldatra.synonymgroupmatcher.Matcher;
import com.eldatra.synonymgroupmatcher.data.DataObjectsSet;
import com.eldatra.synonymgroupmatcher.data.InMemoryObjectsSetFactory;
import com.eldatra.synonymgroupmatcher.data.SetOfSynonymGroupsMatchingSets;
import com.eldatra.synonymgroupmatcher.data.SetOfSynonymGroupsMatchingSetsFactory;
import com.eldatra.synonymgroupmatcher.data.XmlObjectsSetFactory;

import java.io.File;

/**
 * Matches the orders of example/orders.xml against the products of example/products.xml through
 * the synonym sets of example/synonyms.xml, prints each order's line and writes the matched orders
 * to a file in the directory given as the argument, by default target.
 */
public class MatcherExample
{
	public static void main(String[] someArguments)
	{
		// With no argument the output goes to "target" under the working directory. The mkdirs
		// result is ignored, so a directory that already exists is fine.
		File aDestinationDirectory = new File((someArguments.length > 0)? someArguments[0] : "target");
		aDestinationDirectory.mkdirs();
		// All example paths are relative, so this has to run from the project root.
		SetOfSynonymGroupsMatchingSets aSetOfSynonymGroupsMatchingSets =
			SetOfSynonymGroupsMatchingSetsFactory.create(new File("example/synonyms.xml"));
		DataObjectsSet aCandidateObjectsSet = InMemoryObjectsSetFactory.create(new File("example/products.xml"),
			"//Product", "code kind colour price");
		DataObjectsSet anInputObjectsSet = XmlObjectsSetFactory.create(new File("example/orders.xml"), "//Order");

		Matcher aMatcher = new Matcher();
		// The name lists are read by position, and the tests show that a mismatched count throws
		// FetchRuntimeException.
		aMatcher.process(aSetOfSynonymGroupsMatchingSets, "kinds colours", aCandidateObjectsSet, "kind colour",
			anInputObjectsSet, "item shade", "code price", "matched-orders.xml", aDestinationDirectory);
		for (int i = 0; i < anInputObjectsSet.size(); i++)
		{
			// Mappings are keyed by this values string, so the key must be rebuilt from the same
			// input names in the same order.
			String anInput = anInputObjectsSet.get(i).getValuesString("item shade");
			System.out.println(anInput + "->  " + aMatcher.getMappings().get(anInput));
		}
		System.out.println("Matched orders written to " + new File(aDestinationDirectory, "matched-orders.xml"));
	}
}
