package guru.interlis.convconf.parser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link LmParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface LmVisitor<T> extends ParseTreeVisitor<T> {
  /**
   * Visit a parse tree produced by {@link LmParser#lmFile}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitLmFile(LmParser.LmFileContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#statement}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitStatement(LmParser.StatementContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#valueMapDecl}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitValueMapDecl(LmParser.ValueMapDeclContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#valueMapEntry}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitValueMapEntry(LmParser.ValueMapEntryContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#dataDecl}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitDataDecl(LmParser.DataDeclContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#dataStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitDataStmt(LmParser.DataStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#inspectionDecl}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitInspectionDecl(LmParser.InspectionDeclContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#inspectionStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitInspectionStmt(LmParser.InspectionStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#columnStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitColumnStmt(LmParser.ColumnStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#directionStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitDirectionStmt(LmParser.DirectionStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#conversionStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitConversionStmt(LmParser.ConversionStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#aliasStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitAliasStmt(LmParser.AliasStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#withStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitWithStmt(LmParser.WithStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#annexeStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitAnnexeStmt(LmParser.AnnexeStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#annexedStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitAnnexedStmt(LmParser.AnnexedStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#joinStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitJoinStmt(LmParser.JoinStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#nestingStmt}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitNestingStmt(LmParser.NestingStmtContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#targetPath}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitTargetPath(LmParser.TargetPathContext ctx);
  /**
   * Visit a parse tree produced by {@link LmParser#qname}.
   * @param ctx the parse tree
   * @return the visitor result
   */
  T visitQname(LmParser.QnameContext ctx);
}
