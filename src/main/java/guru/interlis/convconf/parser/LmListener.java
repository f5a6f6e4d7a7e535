package guru.interlis.convconf.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link LmParser}.
 */
public interface LmListener extends ParseTreeListener {
  /**
   * Enter a parse tree produced by {@link LmParser#lmFile}.
   * @param ctx the parse tree
   */
  void enterLmFile(LmParser.LmFileContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#lmFile}.
   * @param ctx the parse tree
   */
  void exitLmFile(LmParser.LmFileContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#statement}.
   * @param ctx the parse tree
   */
  void enterStatement(LmParser.StatementContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#statement}.
   * @param ctx the parse tree
   */
  void exitStatement(LmParser.StatementContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#valueMapDecl}.
   * @param ctx the parse tree
   */
  void enterValueMapDecl(LmParser.ValueMapDeclContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#valueMapDecl}.
   * @param ctx the parse tree
   */
  void exitValueMapDecl(LmParser.ValueMapDeclContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#valueMapEntry}.
   * @param ctx the parse tree
   */
  void enterValueMapEntry(LmParser.ValueMapEntryContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#valueMapEntry}.
   * @param ctx the parse tree
   */
  void exitValueMapEntry(LmParser.ValueMapEntryContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#dataDecl}.
   * @param ctx the parse tree
   */
  void enterDataDecl(LmParser.DataDeclContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#dataDecl}.
   * @param ctx the parse tree
   */
  void exitDataDecl(LmParser.DataDeclContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#dataStmt}.
   * @param ctx the parse tree
   */
  void enterDataStmt(LmParser.DataStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#dataStmt}.
   * @param ctx the parse tree
   */
  void exitDataStmt(LmParser.DataStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#inspectionDecl}.
   * @param ctx the parse tree
   */
  void enterInspectionDecl(LmParser.InspectionDeclContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#inspectionDecl}.
   * @param ctx the parse tree
   */
  void exitInspectionDecl(LmParser.InspectionDeclContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#inspectionStmt}.
   * @param ctx the parse tree
   */
  void enterInspectionStmt(LmParser.InspectionStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#inspectionStmt}.
   * @param ctx the parse tree
   */
  void exitInspectionStmt(LmParser.InspectionStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#columnStmt}.
   * @param ctx the parse tree
   */
  void enterColumnStmt(LmParser.ColumnStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#columnStmt}.
   * @param ctx the parse tree
   */
  void exitColumnStmt(LmParser.ColumnStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#directionStmt}.
   * @param ctx the parse tree
   */
  void enterDirectionStmt(LmParser.DirectionStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#directionStmt}.
   * @param ctx the parse tree
   */
  void exitDirectionStmt(LmParser.DirectionStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#conversionStmt}.
   * @param ctx the parse tree
   */
  void enterConversionStmt(LmParser.ConversionStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#conversionStmt}.
   * @param ctx the parse tree
   */
  void exitConversionStmt(LmParser.ConversionStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#aliasStmt}.
   * @param ctx the parse tree
   */
  void enterAliasStmt(LmParser.AliasStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#aliasStmt}.
   * @param ctx the parse tree
   */
  void exitAliasStmt(LmParser.AliasStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#withStmt}.
   * @param ctx the parse tree
   */
  void enterWithStmt(LmParser.WithStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#withStmt}.
   * @param ctx the parse tree
   */
  void exitWithStmt(LmParser.WithStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#annexeStmt}.
   * @param ctx the parse tree
   */
  void enterAnnexeStmt(LmParser.AnnexeStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#annexeStmt}.
   * @param ctx the parse tree
   */
  void exitAnnexeStmt(LmParser.AnnexeStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#annexedStmt}.
   * @param ctx the parse tree
   */
  void enterAnnexedStmt(LmParser.AnnexedStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#annexedStmt}.
   * @param ctx the parse tree
   */
  void exitAnnexedStmt(LmParser.AnnexedStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#joinStmt}.
   * @param ctx the parse tree
   */
  void enterJoinStmt(LmParser.JoinStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#joinStmt}.
   * @param ctx the parse tree
   */
  void exitJoinStmt(LmParser.JoinStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#nestingStmt}.
   * @param ctx the parse tree
   */
  void enterNestingStmt(LmParser.NestingStmtContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#nestingStmt}.
   * @param ctx the parse tree
   */
  void exitNestingStmt(LmParser.NestingStmtContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#targetPath}.
   * @param ctx the parse tree
   */
  void enterTargetPath(LmParser.TargetPathContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#targetPath}.
   * @param ctx the parse tree
   */
  void exitTargetPath(LmParser.TargetPathContext ctx);
  /**
   * Enter a parse tree produced by {@link LmParser#qname}.
   * @param ctx the parse tree
   */
  void enterQname(LmParser.QnameContext ctx);
  /**
   * Exit a parse tree produced by {@link LmParser#qname}.
   * @param ctx the parse tree
   */
  void exitQname(LmParser.QnameContext ctx);
}
