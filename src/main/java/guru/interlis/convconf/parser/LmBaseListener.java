/*
 * Supplies a no-op callback for every rule of the Lm grammar, so a listener driven over a parse
 * tree, for example by ANTLR's ParseTreeWalker, can react to just the rules it needs. Each rule
 * context triggers one enter call on the way down and one exit call on the way back up, so enter
 * and exit pairs nest exactly like the tree. No state is kept here. Any fields a subclass adds are
 * shared by all callbacks of one walk.
 */
package guru.interlis.convconf.parser;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/** Empty implementation of {@link LmListener}; subclasses override only the callbacks they need. */
public class LmBaseListener implements LmListener {
  /**
   * When a walk starts at an lmFile tree, enterLmFile is the first rule-specific callback and
   * exitLmFile the last, coming after every nested rule has been exited. That makes this pair the
   * natural place for per-file setup and for finishing collected results.
   */
  @Override public void enterLmFile(LmParser.LmFileContext ctx) { }
  @Override public void exitLmFile(LmParser.LmFileContext ctx) { }
  @Override public void enterStatement(LmParser.StatementContext ctx) { }
  @Override public void exitStatement(LmParser.StatementContext ctx) { }
  @Override public void enterValueMapDecl(LmParser.ValueMapDeclContext ctx) { }
  @Override public void exitValueMapDecl(LmParser.ValueMapDeclContext ctx) { }
  @Override public void enterValueMapEntry(LmParser.ValueMapEntryContext ctx) { }
  @Override public void exitValueMapEntry(LmParser.ValueMapEntryContext ctx) { }
  @Override public void enterDataDecl(LmParser.DataDeclContext ctx) { }
  @Override public void exitDataDecl(LmParser.DataDeclContext ctx) { }
  @Override public void enterDataStmt(LmParser.DataStmtContext ctx) { }
  @Override public void exitDataStmt(LmParser.DataStmtContext ctx) { }
  @Override public void enterInspectionDecl(LmParser.InspectionDeclContext ctx) { }
  @Override public void exitInspectionDecl(LmParser.InspectionDeclContext ctx) { }
  @Override public void enterInspectionStmt(LmParser.InspectionStmtContext ctx) { }
  @Override public void exitInspectionStmt(LmParser.InspectionStmtContext ctx) { }
  @Override public void enterColumnStmt(LmParser.ColumnStmtContext ctx) { }
  @Override public void exitColumnStmt(LmParser.ColumnStmtContext ctx) { }
  @Override public void enterDirectionStmt(LmParser.DirectionStmtContext ctx) { }
  @Override public void exitDirectionStmt(LmParser.DirectionStmtContext ctx) { }
  @Override public void enterConversionStmt(LmParser.ConversionStmtContext ctx) { }
  @Override public void exitConversionStmt(LmParser.ConversionStmtContext ctx) { }
  @Override public void enterAliasStmt(LmParser.AliasStmtContext ctx) { }
  @Override public void exitAliasStmt(LmParser.AliasStmtContext ctx) { }
  @Override public void enterWithStmt(LmParser.WithStmtContext ctx) { }
  @Override public void exitWithStmt(LmParser.WithStmtContext ctx) { }
  @Override public void enterAnnexeStmt(LmParser.AnnexeStmtContext ctx) { }
  @Override public void exitAnnexeStmt(LmParser.AnnexeStmtContext ctx) { }
  @Override public void enterAnnexedStmt(LmParser.AnnexedStmtContext ctx) { }
  @Override public void exitAnnexedStmt(LmParser.AnnexedStmtContext ctx) { }
  @Override public void enterJoinStmt(LmParser.JoinStmtContext ctx) { }
  @Override public void exitJoinStmt(LmParser.JoinStmtContext ctx) { }
  @Override public void enterNestingStmt(LmParser.NestingStmtContext ctx) { }
  @Override public void exitNestingStmt(LmParser.NestingStmtContext ctx) { }
  @Override public void enterTargetPath(LmParser.TargetPathContext ctx) { }
  @Override public void exitTargetPath(LmParser.TargetPathContext ctx) { }
  @Override public void enterQname(LmParser.QnameContext ctx) { }
  @Override public void exitQname(LmParser.QnameContext ctx) { }

  /**
   * The walker calls enterEveryRule before a rule's specific enter method and exitEveryRule after
   * its specific exit method, so generic logic placed here brackets the rule-specific work for
   * every rule type.
   */
  @Override public void enterEveryRule(ParserRuleContext ctx) { }
  @Override public void exitEveryRule(ParserRuleContext ctx) { }
  /**
   * visitTerminal fires once for each token leaf. visitErrorNode fires for nodes the parser
   * inserted during error recovery, and overriding it is how a listener gets to react to syntax
   * errors met during a walk.
   */
  @Override public void visitTerminal(TerminalNode node) { }
  @Override public void visitErrorNode(ErrorNode node) { }

}
