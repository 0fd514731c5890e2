/*
 * Gives each tree node kind a fixed integer id, from `JJTVOID` = 0 to `JJTALGSTATEMENT` = 62, and
 * pairs it with a readable name in `jjtNodeName`, which is indexed by that id. The constants and
 * the array must stay aligned: adding, removing or reordering a kind means changing both, or
 * `jjtNodeName[id]` will return another kind's name.
 */
package it.talvalix.parser.controllononstatic;

/**
 * Interface fields are implicitly public, static and final, so implementing classes can use these
 * ids unqualified.
 */
public interface SASControllerParserTreeConstants {
	public int JJTVOID = 0;
	public int JJTVARIABILI = 1;
	public int JJTUTILSTATEMENT = 2;
	public int JJTTRASSTATEMENT = 3;
	public int JJTROUNDSTATEMENT = 4;
	public int JJTMEANSTATEMENT = 5;
	public int JJTSUBSTRSTATEMENT = 6;
	public int JJTSUBSTRNSTATEMENT = 7;
	public int JJTSUBSTRINGSTATEMENT = 8;
	public int JJTCOALESCESTATEMENT = 9;
	public int JJTCOALESCECSTATEMENT = 10;
	public int JJTUPCASESTATEMENT = 11;
	public int JJTLENGTHSTATEMENT = 12;
	public int JJTABSSTATEMENT = 13;
	public int JJTPOWERSTATEMENT = 14;
	public int JJTEXPSTATEMENT = 15;
	public int JJTMINSTATEMENT = 16;
	public int JJTMAXSTATEMENT = 17;
	public int JJTDIVIDESTATEMENT = 18;
	public int JJTLOG10STATEMENT = 19;
	public int JJTLOGSTATEMENT = 20;
	public int JJTIFNSTATEMENT = 21;
	public int JJTIFCSTATEMENT = 22;
	public int JJTINTSTATEMENT = 23;
	public int JJTIFNNULLNODE = 24;
	public int JJTININTERVALNODE = 25;
	public int JJTSUMSTATEMENT = 26;
	public int JJTSUBTRACTSTATEMENT = 27;
	public int JJTINSTATEMENT = 28;
	public int JJTNOTINSTATEMENT = 29;
	public int JJTNEGATESTATEMENT = 30;
	public int JJTASSIGNMENT = 31;
	public int JJTORNODE = 32;
	public int JJTANDNODE = 33;
	public int JJTBITWISEORNODE = 34;
	public int JJTBITWISEXORNODE = 35;
	public int JJTBITWISEANDNODE = 36;
	public int JJTEQNODE = 37;
	public int JJTNENODE = 38;
	public int JJTLTNODE = 39;
	public int JJTGTNODE = 40;
	public int JJTLENODE = 41;
	public int JJTGENODE = 42;
	public int JJTADDNODE = 43;
	public int JJTSUBTRACTNODE = 44;
	public int JJTMULNODE = 45;
	public int JJTDIVNODE = 46;
	public int JJTPOWNODE = 47;
	public int JJTMODNODE = 48;
	/**
	 * The negative and positive sign kinds are 49 and 50, named "SignumNodeNeg" and
	 * "SignumNodePos" in the array.
	 */
	public int JJTSIGNUMNODENEG = 49;
	public int JJTSIGNUMNODEPOS = 50;
	public int JJTBITWISECOMPLNODE = 51;
	public int JJTNOTNODE = 52;
	public int JJTID = 53;
	public int JJTINTCONSTNODE = 54;
	public int JJTSTRINGCONSTNODE = 55;
	public int JJTDOSTATEMENT = 56;
	public int JJTBLOCK = 57;
	public int JJTSTATEMENTEXPRESSION = 58;
	public int JJTIFSTATEMENT = 59;
	public int JJTWHILESTATEMENT = 60;
	public int JJTCHECKSTATEMENT = 61;
	public int JJTALGSTATEMENT = 62;

	/**
	 * Holds 63 names, one for each id from 0 to 62, so `jjtNodeName[JJTTRASSTATEMENT]` is
	 * "TrasStatement" and `jjtNodeName[JJTALGSTATEMENT]` is "AlgStatement". Only the array
	 * reference is final; its elements can still be reassigned.
	 */
	public String[] jjtNodeName = { "void", "Variabili", "UtilStatement", "TrasStatement", "RoundStatement",
			"MeanStatement", "SubstrStatement", "SubstrNStatement", "SubstringStatement", "CoalesceStatement",
			"CoalescecStatement", "UpCaseStatement", "LengthStatement", "AbsStatement", "PowerStatement",
			"ExpStatement", "MinStatement", "MaxStatement", "DivideStatement", "Log10Statement", "LogStatement",
			"IfnStatement", "IfcStatement", "IntStatement", "IfnNullNode", "InIntervalNode", "SumStatement",
			"SubtractStatement", "InStatement", "NotInStatement", "NegateStatement", "Assignment", "OrNode", "AndNode",
			"BitwiseOrNode", "BitwiseXorNode", "BitwiseAndNode", "EQNode", "NENode", "LTNode", "GTNode", "LENode",
			"GENode", "AddNode", "SubtractNode", "MulNode", "DivNode", "PowNode", "ModNode", "SignumNodeNeg",
			"SignumNodePos", "BitwiseComplNode", "NotNode", "Id", "IntConstNode", "StringConstNode", "DoStatement",
			"Block", "StatementExpression", "IfStatement", "WhileStatement", "CheckStatement", "AlgStatement", };
}
